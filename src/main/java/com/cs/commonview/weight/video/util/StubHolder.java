package com.cs.commonview.weight.video.util;

public class StubHolder {
    // Always fails with a NullPointerException.
    public void unimplemented() {
        // Throwing a null reference raises a NullPointerException at this point.
        throw null;
    }
}
