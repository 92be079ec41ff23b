/*
 * Forwards each developer tool action call straight to the view model's handler.
 */
package com.garritix.android.ui.employeesonly

private class DeveloperToolActionReference(viewModel: EmployeeSettingsViewModel) :
    (DeveloperToolAction) -> Unit by (viewModel::onDeveloperToolAction)
