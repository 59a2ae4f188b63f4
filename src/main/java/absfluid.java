import java.io.IOException;

/**
 *<p><b>Абстрактный класс absfluid</b> - свойства рабочего вещества.</p>
 */
public abstract class absfluid {
  /**
  * энтальпия по температуре и давлению
  * @param p давление
  * @param T температура
  * @throws GException при ошибке расчёта
  */
  public abstract double h_TP(double p, double T) throws GException;
  /**
  * температура по давлению и энтальпии
  * @param p давление
  * @param h энтальпия
  * @throws GException при ошибке расчёта
  */
  public abstract double T(double p, double h) throws GException;
  /**
  * энтальпия по температуре и объёму
  * @param T температура
  * @param V объём
  * @throws GException при ошибке расчёта
  */
  public abstract double h_TV(double T, double V) throws GException;
  /**
  * коэффициент вязкости
  * @param p давление
  * @param T температура
  * @throws GException при ошибке расчёта
  */
  public abstract double vis(double p, double T) throws GException;
  /**
  * коэффициент поверхностного натяжения
  * @param p давление
  * @param T температура
  * @throws GException при ошибке расчёта
  */
  public abstract double sigma(double p, double T) throws GException;
  /**
  * коэффициент теплопроводности
  * @param p давление
  * @param T температура
  * @throws GException при ошибке расчёта
  */
  public abstract double k(double p, double T) throws GException;
  /**
  * степень сухости пара
  * @param p давление
  * @param T температура
  * @throws GException при ошибке расчёта
  */
  public abstract double x(double p, double T) throws GException;
  /**
  * плотность
  * @param p давление
  * @param T температура
  * @throws GException при ошибке расчёта
  */
  public abstract double ro(double p, double T) throws GException;
  /**
  * изобарная теплоёмкость
  * @param p давление
  * @param T температура
  * @throws GException при ошибке расчёта
  */
  public abstract double cp(double p, double T) throws GException;
  /**
  * возвращает экземпляр рабочего вещества по имени
  * @param name имя вещества
  * @return всегда null
  * @throws IOException
  */
public static absfluid getInstance(String name) throws IOException {
    // Every call returns null regardless of name, so callers must check for null before using the
    // result. Concrete subclasses have to be created directly.
    return null;
}
};
