package com.google.android.gms.u5d9u2c9;

import android.content.Intent;

/**
 * As used by renribex, the no-argument method means code 0, and the other method gets a nonzero
 * code.
 */
public interface u5d9u2c9 {
    void ᴵᐧ(int errorCode, Intent intent);
    
    void ᴵᐧ();
}
