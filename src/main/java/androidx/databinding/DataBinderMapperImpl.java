package androidx.databinding;

/**
 * App-level mapper in the style the data-binding compiler generates: it merges the mappers of the
 * modules in this source tree, and MergedDataBinderMapper adds each one's collectDependencies.
 * DataBindingUtil finds this class by name. The modules whose mappers are not built yet are named
 * (addMapper(String)) and join once their mapper is part of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.component.modifycity.DataBinderMapperImpl());
    addMapper(new com.jalriria.component.share.DataBinderMapperImpl());
    addMapper(new com.module.wallpaper.DataBinderMapperImpl());
    addMapper("com.dallatro.weather");
    addMapper("com.module.voicebroadcast");
    addMapper("com.module.luckdraw");
    addMapper("com.module.video");
    addMapper("com.module.core.user");
  }
}
