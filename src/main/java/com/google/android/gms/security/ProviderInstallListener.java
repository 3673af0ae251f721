package com.google.android.gms.security;

import android.content.Intent;

/**
 * As used by ProviderInstallTask, onProviderInstalled means code 0, and onProviderInstallFailed
 * gets a nonzero code.
 */
public interface ProviderInstallListener {
    void onProviderInstallFailed(int errorCode, Intent intent);
    
    void onProviderInstalled();
}
