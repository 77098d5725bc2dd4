package androidx.databinding;

/**
 * The app-level mapper the data-binding runtime loads by name: it joins the mappers of the modules
 * that have binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qc.nyb.toc.DataBinderMapperImpl());
    addMapper(new com.qcloud.production.DataBinderMapperImpl());
  }
}
