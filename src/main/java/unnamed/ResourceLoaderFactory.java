/*
 * LoaderRegistry calls build with itself, so one factory can fetch other loaders from it.
 */
package unnamed;

/** Builds a {@link ResourceLoader}, taking the loaders it delegates to from the registry. */
public interface ResourceLoaderFactory<Model, Data> {
  ResourceLoader<Model, Data> build(LoaderRegistry multiFactory);
}
