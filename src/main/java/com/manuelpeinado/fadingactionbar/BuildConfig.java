package com.manuelpeinado.fadingactionbar;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
