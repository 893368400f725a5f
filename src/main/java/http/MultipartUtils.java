/*
 * Builds each piece of a multipart/form-data request as its own string, and the caller writes the
 * pieces in order. The only state they share is the boundary, which must be the same in every
 * builder and in buildContentType.
 */
package http;

import java.net.URLConnection;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Text pieces of a multipart/form-data body (RFC 2046 / RFC 7578), as entity.MultipartFormEntity
 * writes them: the form fields, then at most one file header and the file bytes, then the trailer.
 * Every delimiter after the first starts with CRLF, so a field value or the file bytes end right
 * before the next delimiter and the trailer can follow either of them.
 */
public class MultipartUtils {
	private static final String CRLF = "\r\n";

	/**
	 * One text part per pair, e.g. for nickname=张三:
	 * --boundary CRLF Content-Disposition: form-data; name="nickname" CRLF CRLF 张三
	 * A pair without a name or a value throws IllegalArgumentException.
	 */
	public static String buildFormData(List<? extends NameValuePair> params, String boundary) {
		StringBuilder sb = new StringBuilder();
		for (NameValuePair pair : params) {
			if (pair.getName() == null || pair.getValue() == null) {
				throw new IllegalArgumentException("form field without name or value: " + pair);
			}
			// The separator goes only between parts, so the body starts directly with the first
			// delimiter; an empty list gives an empty string.
			if (sb.length() > 0) {
				sb.append(CRLF);
			}
			sb.append("--").append(boundary).append(CRLF);
			sb.append("Content-Disposition: form-data; name=\"").append(pair.getName()).append("\"").append(CRLF);
			sb.append(CRLF);
			sb.append(pair.getValue());
		}
		return sb.toString();
	}

	/**
	 * Header of the file part: contentTag is the form field the file is sent under (e.g. "face"),
	 * filename the name the server sees; the content type is guessed from the file name's
	 * extension, application/octet-stream when unknown. Ends with the blank line before the bytes.
	 */
	public static String buildFileHeader(String boundary, String filename, String contentTag) {
		// The guess looks only at the name's extension, not at the bytes, so a file named
		// avatar.png is sent as image/png.
		String type = URLConnection.guessContentTypeFromName(filename);
		if (type == null) {
			type = "application/octet-stream";
		}
		return CRLF + "--" + boundary + CRLF
				+ "Content-Disposition: form-data; name=\"" + contentTag + "\"; filename=\"" + filename + "\"" + CRLF
				+ "Content-Type: " + type + CRLF
				+ CRLF;
	}

	/**
	 * The close delimiter that ends the body.
	 */
	public static String buildTrailer(String boundary) {
		return CRLF + "--" + boundary + "--" + CRLF;
	}

	/**
	 * Value for the request's Content-Type header; its boundary must match the one in the body or
	 * the server cannot split the parts.
	 */
	public static String buildContentType(String boundary) {
		return "multipart/form-data; boundary=" + boundary;
	}
}
