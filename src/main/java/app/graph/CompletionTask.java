package app.graph;

public final class CompletionTask implements Runnable {

    /**
     * The completion handler argument is not stored; run only uses the owner.
     */
    public final com.facebook.e_2 owner;

    public CompletionTask(com.facebook.e_2 $receiver, com.facebook.a_2.a_3 completionHandler) {
        owner = $receiver;
    }

    @Override
    public final void run() {
        com.facebook.e_2.c(owner, null);
    }
}
