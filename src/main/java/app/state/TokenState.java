/*
 * Mutable holder for a token and a pending flag. clear resets them to null and false, which is the
 * same state a new instance starts in.
 */
package app.state;

public final class TokenState {
   private String token;
   private boolean pending;

   public final String getToken() {
      return this.token;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   public final boolean isPending() {
      return this.pending;
   }

   public final void setPending(boolean pending) {
      this.pending = pending;
   }

   public final void clear() {
      this.setToken(null);
      this.setPending(false);
   }

    public TokenState() {
        this.pending = false;
    }
}
