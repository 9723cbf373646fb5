package com.quanetix.menu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
