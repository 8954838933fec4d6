package androidx.databinding;

/**
 * The application's mapper, which DataBindingUtil loads: it merges the mapper of this module, and
 * through its dependencies those of the libraries, into one lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.wang.taking.DataBinderMapperImpl());
  }
}
