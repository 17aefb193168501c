package com.zallelix.common.topograph.impl;

import com.jgraph.layout.JGraphLayoutProgress;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ProgressMonitor;

public class JGraphLayoutProgressMonitor extends ProgressMonitor implements
		PropertyChangeListener
{
	/**
	 * The layout progress that is being monitored.
	 */
	protected JGraphLayoutProgress progress;

	/**
	 * Constructs a new monitor for the given layout progress.
	 * 
	 * @param parentComponent
	 *            the parent component of the dialog
	 * @param progress
	 *            the progress object to be observed
	 * @param note
	 *            the note message of the dialog
	 */
	public JGraphLayoutProgressMonitor(Component parentComponent,
			JGraphLayoutProgress progress, String note)
	{
		// The range starts at 0-100 until a "maximum" event changes it.
		super(parentComponent, note, "", 0, 100); //$NON-NLS-1$
		this.progress = progress;
		progress.addPropertyChangeListener(this);
	}

	/**
	 * Updates the monitor from the layout progress. Stops the layout progress
	 * if the monitor is canceled.
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{
		if (pce.getPropertyName().equals("progress")) //$NON-NLS-1$
		{
			// The value is parsed from its string form. A non-integer throws
			// NumberFormatException.
			setProgress(Integer.parseInt(String.valueOf(pce.getNewValue())));
		}
		else if (pce.getPropertyName().equals("maximum")) //$NON-NLS-1$
		{
			setMaximum(Integer.parseInt(String.valueOf(pce.getNewValue())));
		}
		// Cancel is checked after every event of any name, so the stop is signalled on the next
		// event after the user cancels.
		if (isCanceled())
		{
			progress.setStopped(true);
		}
	}

	/**
	 * Removes the monitor as a listener from the source and closes it.
	 */
	public void close()
	{
		// The listener is removed before closing so no further events reach a closed monitor.
		progress.removePropertyChangeListener(this);
		super.close();
	}

}
