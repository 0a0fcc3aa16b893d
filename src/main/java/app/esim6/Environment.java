/*
 * Order matters: EsimActivationFactory switches on the ordinal, so uat (1) selects
 * DemodevEndpoints and prod falls to the default branch.
 */
package app.esim6;

public enum Environment
{
    prod ,
    uat;
    
}
