/*
 * toStatus maps a nullable status code to a dialog type: PrepaidCommunicationPreferences when it
 * matches that type's getIndex(), otherwise Empty, including for null.
 */
package status2;

import generalinfo.GeneralInfoUiDialogUiType;

public final class StatusMapper {
    public final GeneralInfoUiDialogUiType toStatus(Integer status) {
        GeneralInfoUiDialogUiType result = GeneralInfoUiDialogUiType.PrepaidCommunicationPreferences.INSTANCE;
        if (status != null && status == result.getIndex()) {
            return result;
        } else {
            return GeneralInfoUiDialogUiType.Empty.INSTANCE;
        }
    }
}
