/*
 * Success result wrapping output Data, with equality and hashing based only on that data.
 */
package work.core;

/**
 * A {@link Result} that indicates success and has an output.
 */

public final class SuccessResult extends Result {
    public final Data outputData;

    public SuccessResult(Data outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so equality stays symmetric.
        if (o == null || SuccessResult.class != o.getClass()) return false;

        SuccessResult successResult = (SuccessResult) o;

        return outputData.equals(successResult.outputData);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class name. Equal outputData gives equal hashes, which matches
        // equals.
        int result = SuccessResult.class.getName().hashCode();
        result = 31 * result + outputData.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Success {"
                + "mOutputData=" + outputData
                + '}';
    }
}
