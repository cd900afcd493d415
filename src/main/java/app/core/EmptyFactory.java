/*
 * Supplies one shared fetcher and one shared factory whose createFetcher always returns that same
 * fetcher, cast to whatever result type the caller asks for.
 */
package app.core;

public final class EmptyFactory<R> implements Fetchers.Fetcher<R> {
    @SuppressWarnings("rawtypes")
    static final EmptyFactory<?> INSTANCE = new EmptyFactory();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> Factory<R> getFactory() {
        return (Factory<R>) FACTORY_INSTANCE;
    }

    /**
     * Created once; getFactory only casts it, so no factory is allocated per type.
     */
    private static final Factory<?> FACTORY_INSTANCE = new PassthroughFactory();

    // A single shared instance serves every type parameter.
    public static final class PassthroughFactory<R> implements Factory<R> {
        @Override
        @SuppressWarnings("unchecked")
        public final Fetchers.Fetcher<R> createFetcher() {
            return (Fetchers.Fetcher<R>) INSTANCE;
        }
    }
}
