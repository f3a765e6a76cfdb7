package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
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
    public void touchAndInfoReturnWhatTheOriginalReturns() {
        final List<Object> seen = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        TouchListenerWrapper touch = new TouchListenerWrapper((v, e) -> true, (w, v, e) -> seen.add(e));
        InfoListenerWrapper info = new InfoListenerWrapper((p, what, extra) -> what == 3,
                (w, p, what, extra) -> seen.add(what));

        assertTrue(touch.onTouch(view, event));
        assertTrue(info.onInfo(null, 3, 0));
        assertEquals(List.of(event, 3), seen);
    }

    @Test
    public void mediaWrappersCallThrough() {
        final List<String> calls = new ArrayList<>();
        MediaPlayer player = new MediaPlayer();
        new CompletionListenerWrapper(p -> calls.add("completed"), (w, p) -> calls.add("completion seen"))
                .onCompletion(player);
        new PreparedListenerWrapper(p -> calls.add("prepared"), (w, p) -> calls.add("prepared seen"))
                .onPrepared(player);
        new SeekCompleteListenerWrapper(p -> calls.add("seeked"), (w, p) -> calls.add("seek seen"))
                .onSeekComplete(player);

        assertEquals(List.of("completion seen", "completed", "prepared seen", "prepared", "seek seen", "seeked"), calls);
    }

    @Test
    public void withoutAnOriginalTheEventIsNotHandled() {
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        TouchListenerWrapper touch = new TouchListenerWrapper(null, (w, v, e) -> true);
        InfoListenerWrapper info = new InfoListenerWrapper(null, (w, p, what, extra) -> true);

        assertFalse(touch.onTouch(view, event));
        assertFalse(info.onInfo(null, 1, 0));
    }
}
