/*
 * Stand-in for NanoHTTPD 3's org.nanohttpd.protocols.http.response.Status, not served here: the
 * HTTP statuses the servers answer with.
 */
package org.nanohttpd.protocols.http.response;

/**
 * This stub lists only eight statuses, so lookup gives null for codes such as 201 or 401, which
 * NanoHTTPD 3's Status defines.
 */
public enum Status implements IStatus {
    OK(200, "OK"),
    PARTIAL_CONTENT(206, "Partial Content"),
    NOT_MODIFIED(304, "Not Modified"),
    BAD_REQUEST(400, "Bad Request"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"),
    RANGE_NOT_SATISFIABLE(416, "Requested Range Not Satisfiable"),
    INTERNAL_ERROR(500, "Internal Server Error");

    private final int requestStatus;
    private final String description;

    Status(int requestStatus, String description) {
        this.requestStatus = requestStatus;
        this.description = description;
    }

    public static Status lookup(int requestStatus) {
        for (Status status : values()) {
            if (status.requestStatus == requestStatus) return status;
        }
        return null;
    }

    @Override
    public String getDescription() {
        return requestStatus + " " + description;
    }

    @Override
    public int getRequestStatus() {
        return requestStatus;
    }
}
