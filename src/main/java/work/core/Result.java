package work.core;

public abstract class Result {


    /**
     * @return A {@link Result} that indicates that the work was successful and has no output.
     */
    public static SuccessResult success() {
        // Each call returns a new instance wrapping the shared Data.EMPTY.
        return new SuccessResult(Data.EMPTY);
    }
}
