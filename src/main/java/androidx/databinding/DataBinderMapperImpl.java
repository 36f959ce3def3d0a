/*
 * Entry point of the mapper chain: the merged parent asks each mapper added here in turn for a
 * layout's binding.
 */
package androidx.databinding;

/**
 * The app's entry mapper, the class DataBindingUtil instantiates: it hands every layout to the
 * app package's mapper, which collects the former modules' mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvetec.baodian.DataBinderMapperImpl());
  }
}
