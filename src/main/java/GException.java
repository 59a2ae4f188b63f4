/**
 * <b>Класс GException</b> - ошибка расчёта свойств рабочего вещества.
 */
public class GException extends Exception {
};
