package com.evlarel;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
