/*
 * Declares one suspending call that takes a NormetorProductInstancesRequest and resumes through a
 * Kotlin Continuation.
 */
package app.brochure.api;

import kotlin.coroutines.Continuation;

import net.landevan.meltalix.data.normetor.model.NormetorProductInstancesRequest;

public interface NormetorInstancesApi {
    Object getProductInstances(NormetorProductInstancesRequest normetorProductInstancesRequest, Continuation continuation);
}
