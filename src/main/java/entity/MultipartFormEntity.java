/*
 * Builds a multipart form body from optional name/value fields, an optional file part given as
 * bytes or as a stream, and a closing trailer. One random UUID boundary per instance joins all the
 * parts. Each constructor uses MultipartUtils to turn the fields, the file header and the trailer
 * into bytes in the given charset, then sets the Content-Type that carries the boundary. writeTo
 * then emits the form bytes, file header, file content and trailer in that order. The byte-array
 * constructor wraps its failures in HttpException, and the other two wrap form-building failures
 * in InternalException.
 */
package entity;

import http.MultipartUtils;

import com.sea_monster.exception.HttpException;
import com.sea_monster.exception.InternalException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.entity.AbstractHttpEntity;

public class MultipartFormEntity extends AbstractHttpEntity {
	/**
	 * One boundary per instance, shared by the form data, file header, trailer and Content-Type so
	 * that the parts line up.
	 */
	private String boundary = UUID.randomUUID().toString();
	private byte[] formBytes;
	private byte[] headerBytes;
	private byte[] trailerBytes;
	private InputStream contentStream;
	private byte[] contentBytes;
	
	public MultipartFormEntity(List<? extends NameValuePair> params, byte[] content, String filename, String contentTag,
			String charset) throws HttpException {
		// With null params no form section is written, and getContentLength counts that section as
		// 0.
		if(params != null) {
			String formData;
			try {
				formData = MultipartUtils.buildFormData(params, boundary);
			} catch (IllegalArgumentException e) {
				throw new HttpException(e);
			}
			
			try {
				formBytes = formData.getBytes(charset);
			} catch (UnsupportedEncodingException e) {
				throw new HttpException(e);
			}
		}
		
		try {
			// The header goes before the file content and the trailer closes the body; both are
			// encoded with the same charset as the form data.
			headerBytes = MultipartUtils.buildFileHeader(boundary, filename, contentTag).getBytes(charset);
			trailerBytes = MultipartUtils.buildTrailer(boundary).getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new HttpException(e);
		}
		
		// Kept by reference and written unchanged; if it is null, only the header and trailer
		// follow the form section.
		contentBytes = content;
		
		setContentType(MultipartUtils.buildContentType(boundary));
	}
	
	/**
	 * Fields only: no file header is built, so writeTo goes straight from the form bytes to the
	 * trailer.
	 */
	public MultipartFormEntity(List<? extends NameValuePair> params, String charset) throws InternalException {
		try {
			if(params != null) {
				String formData;
				try {
					formData = MultipartUtils.buildFormData(params, boundary);
				} catch (IllegalArgumentException e) {
					throw new InternalException(-65534, e);
				}
				
				try {
					formBytes = formData.getBytes(charset);
				} catch (UnsupportedEncodingException e) {
					throw new InternalException(-65534, e);
				}
			}
			
			trailerBytes = MultipartUtils.buildTrailer(boundary).getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		setContentType(MultipartUtils.buildContentType(boundary));
	}
	
	public MultipartFormEntity(List<? extends NameValuePair> params, InputStream content, String filename, String contentTag,
			String charset) throws InternalException {
		if(params != null) {
			String formData;
			try {
				formData = MultipartUtils.buildFormData(params, boundary);
			} catch (IllegalArgumentException e) {
				throw new InternalException(-65534, e);
			}
			
			try {
				formBytes = formData.getBytes(charset);
			} catch (UnsupportedEncodingException e) {
				throw new InternalException(-65534, e);
			}
		}
		
		try {
			headerBytes = MultipartUtils.buildFileHeader(boundary, filename, contentTag).getBytes(charset);
			trailerBytes = MultipartUtils.buildTrailer(boundary).getBytes(charset);
		} catch (UnsupportedEncodingException e) {
			throw new InternalException(-65534, e);
		}
		
		// The stream is read to its end once in writeTo, and getContentLength returns -1 for this
		// form.
		contentStream = content;
		
		setContentType(MultipartUtils.buildContentType(boundary));
	}

	@Override
	public boolean isRepeatable() {
		// Returns false for every form, including those built from a byte array.
		return false;
	}

	/**
	 * Sum of the parts, e.g. form 100 + header 50 + file bytes 1000 + trailer 40 = 1190. With a
	 * content stream the length is unknown (available() is only an estimate), so -1.
	 */
	@Override
	public long getContentLength() {
		return (contentStream != null ? -1 :
				(formBytes == null ? 0 : formBytes.length) + (headerBytes == null ? 0 : headerBytes.length) +
					trailerBytes.length + (contentBytes == null ? 0 : contentBytes.length));
	}

	@Override
	public InputStream getContent() throws IOException, IllegalStateException {
		return null;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		if(formBytes != null) {
			outstream.write(formBytes);
		}
		
		if(headerBytes != null && headerBytes.length != 0)
			outstream.write(headerBytes);
		
		// contentBytes, set by the byte-array constructor, is written in place of the stream, and the
		// trailer follows below.
		if(contentStream != null || contentBytes != null) {
			if(contentBytes != null) {
				outstream.write(contentBytes);
			} else {
				// Copies the stream in 4 KB chunks until read returns -1, then writes the trailer
				// and returns early.
				byte[] buffer = new byte[4096];
				int count;
				while ((count = contentStream.read(buffer)) != -1) {
					outstream.write(buffer, 0, count);
				}
				
				outstream.write(trailerBytes);
				outstream.flush();
				return;
			}
		}
		
		// Reached for fields-only bodies and for byte-array content.
		outstream.write(trailerBytes);
		outstream.flush();
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

}
