package android.support.u1d35u1427;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the support library's method annotation (outside code, not here): a marker only.
 */
@Retention(RetentionPolicy.CLASS)
public @interface u2071u1d35 {
}
