package entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;

/**
 * Compresses the wrapped entity with gzip as it is written, keeping its content type and sending
 * Content-Encoding: gzip. Repeatability and streaming come from the wrapped entity; the compressed
 * length is not known before writing, so it is -1. getContent returns the wrapped stream
 * uncompressed.
 */
public class GzipEntity extends AbstractHttpEntity {
	HttpEntity wrapped;
	
	public GzipEntity(HttpEntity wrapped) {
		this.wrapped = wrapped;
		setContentType(wrapped.getContentType());
		setContentEncoding("gzip");
	}
	
	@Override
	public boolean isRepeatable() {
		return wrapped.isRepeatable();
	}

	@Override
	public long getContentLength() {
		return -1;
	}

	@Override
	public boolean isChunked() {
		return true;
	}
	
	@Override
	public InputStream getContent() throws IOException, IllegalStateException {
        return wrapped.getContent();
    }
	
	/**
	 * finish() writes the gzip trailer without closing outstream, which stays open for the caller.
	 */
	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		GZIPOutputStream gzout = new GZIPOutputStream(outstream);
		wrapped.writeTo(gzout);
		gzout.finish();
	}

	@Override
	public boolean isStreaming() {
		return wrapped.isStreaming();
	}

}
