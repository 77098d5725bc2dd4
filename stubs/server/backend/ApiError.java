// Stand-in for the app's backend server: an error a handler raises, answered as {"status":status,"message":message}.
package backend;

public class ApiError extends RuntimeException {
    public static final int LOGIN_EXPIRED = -400;

    public final int status;

    public ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
