/*
 * Implements the response parser contract for responses whose body is not needed. Each of the four
 * parse entry points consumes the entity content and returns Boolean true, ignoring any parse
 * options, and header handling does nothing.
 */
package parser;

import http.ParseOptions;

import com.sea_monster.exception.InternalException;
import com.sea_monster.exception.ParseException;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Implements the raw ResponseParser type, so the Object and Boolean return types satisfy the
 * generic T.
 */
public class EmptyResponseParser implements ResponseParser {
	@Override
	public Object parse(HttpEntity entity) throws IOException, ParseException, InternalException {
		return consume(entity);
	}

	@Override
	public Object parse(HttpEntity entity, ParseOptions options) throws IOException, ParseException, InternalException {
		return consume(entity, options);
	}

	@Override
	public Object parseBody(HttpEntity entity) throws IOException,
			ParseException, InternalException {
		return consumeBody(entity);
	}

	@Override
	public Object parseBody(HttpEntity entity, ParseOptions options) throws IOException,
			ParseException, InternalException {
		return consumeBody(entity, options);
	}

	@Override
	public void handleHeaders(Header[] headers) {
	}

	/**
	 * consumeContent releases the entity's content so that the connection can be reused; an
	 * IOException it throws reaches the caller.
	 */
	public Boolean consume(HttpEntity entity) throws IOException, ParseException, InternalException {
		entity.consumeContent();
		return true;
	}

	public Boolean consume(HttpEntity entity, ParseOptions<?> options) throws IOException, ParseException, InternalException {
		entity.consumeContent();
		return true;
	}

	public Boolean consumeBody(HttpEntity entity) throws IOException, ParseException, InternalException {
		entity.consumeContent();
		return true;
	}

	public Boolean consumeBody(HttpEntity entity, ParseOptions<?> options) throws IOException, ParseException, InternalException {
		entity.consumeContent();
		return true;
	}
}
