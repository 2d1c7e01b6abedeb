package uimappers;

/**
 * The hourly item mapper ListMapper is built with.
 */
public interface BaseHourlyUiMapper extends HourlyUiMapper {
}
