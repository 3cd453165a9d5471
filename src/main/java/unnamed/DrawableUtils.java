/*
 * Exposes ContextCompat's static helpers under another name and adds no members.
 */
package unnamed;

import androidx.core.content.ContextCompat;

public final class DrawableUtils extends ContextCompat {
}
