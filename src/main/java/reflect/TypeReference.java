package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for Gson, as AreaLoadTask uses it: {@code new TypeReference<List<City>>() {}.getType()}
 * gives List&lt;City&gt;, read from the anonymous subclass's type argument.
 */
public abstract class TypeReference<T> {

    private final Type type;

    protected TypeReference() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
