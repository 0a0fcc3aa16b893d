/*
 * Position converter that also accepts a float array through transformMatrix.
 */
package app.pointer;

public interface PointerMatrixConverter extends PointerPositionConverter {
    void transformMatrix(float[] values);
}
