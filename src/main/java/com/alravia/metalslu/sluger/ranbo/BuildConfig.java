package com.alravia.metalslu.sluger.ranbo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
