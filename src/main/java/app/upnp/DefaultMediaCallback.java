/*
 * Supplies one shared MediaController whose setUri and play calls return at once with no effect.
 */
package app.upnp;

import player.SetUriCallback;

// Media callback that ignores every request.
public final class DefaultMediaCallback implements MediaController {
   /**
    * The class keeps no state, so this one object can serve every caller.
    */
   public static final DefaultMediaCallback INSTANCE = new DefaultMediaCallback();

   @Override
   public final void setUri(String uri, String title, SetUriCallback item) {
   }

   @Override
   public final void play() {
   }
}
