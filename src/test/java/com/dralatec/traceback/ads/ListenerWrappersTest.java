package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerWrappersTest {

    @Test
    public void clickGoesToTheHandlerThenToTheOriginalListener() {
        final List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        ClickListenerWrapper wrapper = new ClickListenerWrapper(
                v -> calls.add("original"),
                (w, v) -> calls.add("handler"));
        view.setOnClickListener(wrapper);

        view.performClick();

        assertEquals(List.of("handler", "original"), calls);
    }

    @Test
    public void aThrowingHandlerIsSwallowedAndWithoutAnOriginalTheTouchIsNotHandled() {
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        TouchListenerWrapper.TouchCallback failing = (w, v, e) -> {
            throw new IllegalStateException();
        };

        assertTrue(new TouchListenerWrapper((v, e) -> true, failing).onTouch(view, event));
        assertFalse(new TouchListenerWrapper(null, failing).onTouch(view, event));
    }
}
