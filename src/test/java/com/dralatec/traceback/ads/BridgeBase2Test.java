package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BridgeBase2Test {

    @Test
    public void handlerArgumentsAreUnpackedByPositionAndType() {
        List<Object> events = Arrays.<Object>asList("a", 1);
        List<Object> args = Arrays.<Object>asList("placement", events);

        assertEquals("placement", BridgeBase2.getArg(args, 0, String.class));
        assertSame(events, BridgeBase2.getListArg(args, 1));
    }

    @Test
    public void missingOrNonListEventArgumentsGiveAnEmptyList() {
        List<Object> args = Arrays.<Object>asList("not a list");
        assertTrue(BridgeBase2.getListArg(args, 0).isEmpty());
        assertTrue(BridgeBase2.getListArg(args, 3).isEmpty());
    }
}
