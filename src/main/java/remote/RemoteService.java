package remote;

import kotlin.coroutines.Continuation;

public interface RemoteService {
   /**
    * Continuation-taking calls: the returned Object is either the result or a suspension marker.
    */
   Object request(String first, String second, Continuation continuation);

   Object load(String value, Continuation continuation);

   Object refresh(String value, Continuation continuation);
}
