/*
 * handles says whether a model is supported; buildLoadData returns a request whose load call does
 * the actual I/O later.
 */
package unnamed;

import java.io.IOException;

/** Loads the data of type Data for a model of type Model. */
public interface ResourceLoader<Model, Data> {
  LoadRequest<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

  boolean handles(Model model);

  /** What {@link #buildLoadData} answers: loading it gives the data. */
  interface LoadRequest<Data> {
    Data load() throws IOException;
  }
}
