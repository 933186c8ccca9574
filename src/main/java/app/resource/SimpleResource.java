/*
 * Glide resource that wraps one object, which must not be null; the constructor rejects null
 * through Preconditions, size is always 1, and recycle releases nothing.
 */
package app.resource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * 包装单个非空对象的简单资源。
 * @param <T> 被包装对象的类型
 */
public class SimpleResource<T> implements Resource<T> {
    protected final T value;

    public SimpleResource(T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getResourceClass() {
        // Reports the wrapped object's runtime class, which may be a subclass of T.
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Nothing to do.
    }
}
