/*
 * Contract for turning an HTTP response entity into a value of type T. It has parse and parseBody
 * entry points, each with an overload that takes parse options, plus a hook that receives the
 * response headers.
 */
package parser;

import http.ParseOptions;

import com.sea_monster.exception.InternalException;
import com.sea_monster.exception.ParseException;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public interface ResponseParser<T> {
	public T parse(HttpEntity entity) throws IOException, ParseException, InternalException;
	
	public T parse(HttpEntity entity, ParseOptions<?> options) throws IOException, ParseException, InternalException;

	public void handleHeaders(Header[] headers);

	T parseBody(HttpEntity entity) throws IOException, ParseException,
			InternalException;

	T parseBody(HttpEntity entity, ParseOptions<?> options)
			throws IOException, ParseException, InternalException;
}
