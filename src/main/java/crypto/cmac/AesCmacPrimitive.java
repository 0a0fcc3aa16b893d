/*
 * AES-CMAC primitive that checks the algorithm's FIPS status before storing the key handle.
 */
package crypto.cmac;

import fips.FipsUtil;

import mac.CmacKeyHandle;
import mac.CmacPrimitive;

import java.security.GeneralSecurityException;

public final class AesCmacPrimitive implements CmacPrimitive {
    private static final FipsUtil.FipsAlgorithm algorithmStatus = FipsUtil.FipsAlgorithm.ALGORITHM_NOT_FIPS;
    private final CmacKeyHandle cmacKey;

    public AesCmacPrimitive(CmacKeyHandle cmacKey) throws GeneralSecurityException {
        // The status is fixed, so construction fails with GeneralSecurityException whenever
        // isCompatible reports false. The key is stored only after this check passes.
        if (!algorithmStatus.isCompatible()) throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        this.cmacKey = cmacKey;
    }
}
