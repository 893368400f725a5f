/*
 * Holds an optional value of type T and leaves it to subclasses to turn that value into an HTTP
 * request entity through toEntity; the no-argument constructor leaves the value null.
 */
package task;

import com.sea_monster.exception.InternalException;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.json.JSONException;

public abstract class EntityTask<T> {
	protected T value;
	
	public EntityTask(T value) {
		this.value = value;
	}
	
	public EntityTask() {
	}
	
	public T getValue() {
		return value;
	}
	
	public abstract HttpEntity toEntity() throws IOException, InternalException, JSONException;
}
