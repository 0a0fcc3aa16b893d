/*
 * Raw resource id of the PKCS12 client certificate that EsimActivationFactory loads.
 */
package app.esim6;

public abstract class CertificateRawResources
{
    public static int pkcs12Resource = 2131755011;
}
