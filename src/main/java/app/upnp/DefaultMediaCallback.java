package app.upnp;

import player.Item;

// Media callback that ignores every request.
public final class DefaultMediaCallback implements MediaCallback {
   /**
    * Shared stateless instance; setUri and play do nothing.
    */
   public static final DefaultMediaCallback INSTANCE = new DefaultMediaCallback();

   @Override
   public final void setUri(String uri, String title, Item item) {
   }

   @Override
   public final void play() {
   }
}
