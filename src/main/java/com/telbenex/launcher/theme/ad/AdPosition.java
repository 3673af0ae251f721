package com.telbenex.launcher.theme.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * A place in the app that shows ads, with its ads in the order they are tried.
 */
public class AdPosition {
    public final List<AdInfo> ads = new ArrayList<AdInfo>();
}
