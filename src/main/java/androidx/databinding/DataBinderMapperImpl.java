package androidx.databinding;

/**
 * DataBinding's app-level mapper, which DataBindingUtil creates: it hands lookups to the app
 * module's mapper, and that one collects the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belnolia.rontikeky.myacademic.DataBinderMapperImpl());
  }
}
