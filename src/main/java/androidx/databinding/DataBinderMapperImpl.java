package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pelnolio.locustsurvey.DataBinderMapperImpl());
  }
}
