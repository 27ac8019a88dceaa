package kd.bos.openapi.common.result;

/**
 * Stand-in for the kd.bos platform's CustomApiResult: the status, error code, message and data
 * that an OpenAPI call answers, serialized to JSON through its getters.
 */
public class CustomApiResult<T> {

	private boolean status;

	private String errorCode;

	private String message;

	private T data;

	public static <T> CustomApiResult<T> success(T data) {
		CustomApiResult<T> result = new CustomApiResult<>();
		result.status = true;
		result.data = data;
		return result;
	}

	public static <T> CustomApiResult<T> fail(String errorCode, String message) {
		CustomApiResult<T> result = new CustomApiResult<>();
		result.errorCode = errorCode;
		result.message = message;
		return result;
	}

	public boolean isStatus() {
		return status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
