package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invocation handler behind the app's service proxies: each call on the interface goes to the
 * service that the factory creates for it.
 */
public final class ServiceProxyHandler implements InvocationHandler {
    private final Object service;

    public ServiceProxyHandler(ServiceFactory factory, Class<?> serviceClass) {
        this.service = factory.create(serviceClass);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
