package app.api3;

import java.util.List;

/**
 * Each lookup takes a trailing continuation argument and returns Object.
 */
public interface AccountInfoRepository {
    Object fetchByKey(String key, Y8.f_2 continuation);

    Object fetchItems(List items, Y8.f_2 continuation);

    Object fetchStatus(Y8.f_2 continuation);
}
