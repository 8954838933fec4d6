package viewmodel;

/**
 * The view model that a pull-to-refresh list's binding (ViewRefreshRecyclerviewBinding) holds.
 */
public interface RefreshViewModel {
}
