// Part of the API stand-in (see ApiServer): an HTTP status other than 200, with the text sent as the body.
package stub.api;

final class HttpError extends RuntimeException {
    final int status;

    HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
