package com.evberia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
