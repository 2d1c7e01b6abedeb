package uimappers;

/**
 * The daily item mapper ListMapper is built with.
 */
public interface BaseDailyUiMapper extends DailyUiMapper {
}
