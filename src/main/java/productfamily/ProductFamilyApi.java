package productfamily;

import app.model.ContactState;

import dashboard.state.ProductSelection;

import kotlin.coroutines.Continuation;

import java.util.List;

import net.landevan.meltalix.data.products.family.model.ChangeDataLimitRequest;

/**
 * Object-returning methods take a continuation and are suspending calls; the getters read state
 * the loaders have already filled.
 */
public interface ProductFamilyApi {
    Object loadFamilyDetails(String id, Continuation continuation);

    Object updateMembers(List members, Continuation continuation);

    /**
     * Boxed Long, so a missing limit can be null rather than zero.
     */
    Long getDataLimit();

    Object removeMember(String id, Continuation continuation);

    Object applySelection(ProductSelection productSelection, Continuation continuation);

    Object addMember(String id, Continuation continuation);

    Object resendInvitation(String id, Continuation continuation);

    Object cancelInvitation(String id, Continuation continuation);

    Object loadSettings(Continuation continuation);

    Object acceptInvitation(String id, Continuation continuation);

    Object declineInvitation(String id, Continuation continuation);

    Object renameMember(String id, String name, Continuation continuation);

    Object setSharingEnabled(boolean enabled, Continuation continuation);

    boolean isOwner();

    String getOwnerId();

    List getMembers();

    Object confirmChange(String id, String value, Continuation continuation);

    List getInvitations();

    String getFamilyName();

    boolean hasPendingChanges();

    boolean isSharingEnabled();

    List getAllowances();

    /**
     * Boxed like the limit, so a missing usage can be null.
     */
    Long getDataUsage();

    ContactState getContactState();

    Object clearData(Continuation continuation);

    /**
     * Returned as its own value, so it may not match the size of the members list.
     */
    int getMemberCount();

    List getChangeOptions();

    Object changeDataLimit(String id, ChangeDataLimitRequest request, Continuation continuation);

    Object leaveFamily(String id, Continuation continuation);

    String formatDataAmount(long amount);

    List getChanges();
}
